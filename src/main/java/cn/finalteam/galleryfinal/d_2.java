package cn.finalteam.galleryfinal;

/**
 * Builder of c_2; fields as in c_2. The maximum b defaults to 9.
 */
public class d_2 {
    public int b = 9;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean p;
    public boolean f;
    public boolean i;

    public c_2 a() {
        return new c_2(this);
    }
}
