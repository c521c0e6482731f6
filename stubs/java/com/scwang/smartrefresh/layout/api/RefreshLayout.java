/*
 * Stand-in for SmartRefreshLayout 1.0.x's com.scwang.smartrefresh.layout.api.RefreshLayout (the
 * library is not served by any registry here). Written from this app's callers, which use it only
 * as the parameter type of the refresh/load-more callbacks.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
