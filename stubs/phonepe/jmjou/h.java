package jmjou;

/** Stand-in for the PhonePe SDK: jmjou.h. */
public class h {
}
