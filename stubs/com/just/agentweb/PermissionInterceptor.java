// Stand-in for AgentWeb's com.just.agentweb.PermissionInterceptor: may veto an action that needs permissions.
package com.just.agentweb;

public interface PermissionInterceptor {

    /** True stops the action (for example "download" of url). */
    boolean intercept(String url, String[] permissions, String action);
}
