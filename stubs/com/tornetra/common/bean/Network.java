// Stand-in for the host ad SDK, which no registry serves: only what this adapter calls.
package com.tornetra.common.bean;

/** One ad network's placement as the host configures it. */
public class Network {
    private final String codeSeatId;
    private final double price;
    private final int ttl;
    private final int source;

    public Network(String codeSeatId, double price, int ttl, int source) {
        this.codeSeatId = codeSeatId;
        this.price = price;
        this.ttl = ttl;
        this.source = source;
    }

    public String getCodeSeatId() {
        return codeSeatId;
    }

    public double getPrice() {
        return price;
    }

    public int getTtl() {
        return ttl;
    }

    public int getSource() {
        return source;
    }

    @Override
    public String toString() {
        return "Network{" + codeSeatId + "}";
    }
}
