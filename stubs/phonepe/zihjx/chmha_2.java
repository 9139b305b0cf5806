package zihjx;

/** Stand-in for the PhonePe SDK: zihjx.chmha_2. */
public class chmha_2 {
}
