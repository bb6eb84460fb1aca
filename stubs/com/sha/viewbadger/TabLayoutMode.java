// Stand-in for the viewbadger library (com.sha.viewbadger), which the registry does not serve:
// only the members this app calls.
package com.sha.viewbadger;

/**
 * Which part of a tab carries the badge: its title or its icon.
 */
public enum TabLayoutMode { TEXT, ICON }
