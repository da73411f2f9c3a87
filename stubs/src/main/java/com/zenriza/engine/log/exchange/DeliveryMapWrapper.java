// Stands in for the analytics engine client's delivery description (compile-only placeholder; the engine
// branch holds the working client).
package com.zenriza.engine.log.exchange;

public class DeliveryMapWrapper {
}
