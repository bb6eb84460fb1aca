package com.symebex.app.ui.home;

/**
 * Empty public class with no fields or methods.
 */
public class HomeLaunchFlow {

}
