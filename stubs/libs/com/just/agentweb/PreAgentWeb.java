// Stand-in for AgentWeb 4 (com.just.agentweb): only the members the app calls.
package com.just.agentweb;

/** The built AgentWeb before its first URL is loaded. */
public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** Everything is set up in createAgentWeb, so there is nothing left to prepare. */
    public PreAgentWeb ready() {
        return this;
    }

    /** Starts loading {@code url} and hands back the AgentWeb. */
    public AgentWeb go(String url) {
        agentWeb.getWebView().loadUrl(url);
        return agentWeb;
    }
}
