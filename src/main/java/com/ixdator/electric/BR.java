/*
 * Variable ids: setVariable matches viewModel, and field listeners match _all.
 */
package com.ixdator.electric;

/**
 * 代替 data-binding 编译器生成的 BR：绑定变量 id。
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
