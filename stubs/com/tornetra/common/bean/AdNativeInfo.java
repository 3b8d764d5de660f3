// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.bean;

/** A native ad as a source hands it to the host. */
public class AdNativeInfo extends TAdNativeInfo {
}
