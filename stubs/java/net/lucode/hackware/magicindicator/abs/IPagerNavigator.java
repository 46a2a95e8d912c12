// Stand-in for MagicIndicator (not served by any registry here): only the members this app calls.
package net.lucode.hackware.magicindicator.abs;

/**
 * 指示器的导航：接收 ViewPager 的页面事件
 */
public interface IPagerNavigator {
    /**
     * Lacks the detach and data-change methods of MagicIndicator's interface.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * 被 MagicIndicator 添加时调用，在此创建标题和指示线
     */
    void onAttachToMagicIndicator();
}
