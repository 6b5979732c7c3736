// Stands in for the SDK deploy tool's AppAdminFactory, which AppCfg uses to build its admin
// connections; the AppCfg stand-in only keeps it.
package com.google.appengine.tools.admin;

public class AppAdminFactory {
}
