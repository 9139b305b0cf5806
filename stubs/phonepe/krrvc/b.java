package krrvc;

/** Stand-in for the PhonePe SDK: krrvc.b. */
public class b {
}
