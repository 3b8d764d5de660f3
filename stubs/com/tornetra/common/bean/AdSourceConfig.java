// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.bean;

public class AdSourceConfig {
    public boolean isDebug;
}
