package cn.finalteam.galleryfinal;

/**
 * Builder of FunctionConfig; fields as in FunctionConfig. The maximum b defaults to 9.
 */
public class d_2 {
    public int b = 9;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean p;
    public boolean f;
    public boolean i;

    public FunctionConfig a() {
        return new FunctionConfig(this);
    }
}
