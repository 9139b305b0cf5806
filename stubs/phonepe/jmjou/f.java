package jmjou;

/** Stand-in for the PhonePe SDK: jmjou.f. */
public class f {
}
