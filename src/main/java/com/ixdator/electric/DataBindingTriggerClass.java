/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.ixdator.electric;

public class DataBindingTriggerClass {}
