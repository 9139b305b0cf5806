package jmjou;

/** Stand-in for the PhonePe SDK: jmjou.e. */
public class e {
}
