// Stand-in for Entity.
package net.minecraft;

public class class_1297 {
    public int field_6012;
    public boolean invisible, sneaking;

    /**
     * Reads a plain field here, while Minecraft's Entity reads a tracked entity flag.
     */
    public boolean method_5767() { return invisible; }
    public boolean method_5715() { return sneaking; }
}
