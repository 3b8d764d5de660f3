// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.base;

/** A source's price query; this adapter offers none. */
public abstract class BaseQueryPrice {
}
