package jmbjl;

/** Stand-in for the PhonePe SDK's transaction state under this short name: d_2 the trusted URL opened, b the transaction's data. */
public class b {
    public String d_2;
    public Object b;
}
