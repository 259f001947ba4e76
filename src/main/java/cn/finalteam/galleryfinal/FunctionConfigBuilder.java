package cn.finalteam.galleryfinal;

/**
 * Builder of FunctionConfig; fields as in FunctionConfig. maxSize, the maximum, defaults to 9.
 */
public class FunctionConfigBuilder {
    public int maxSize = 9;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean p;
    public boolean f;
    public boolean i;

    public FunctionConfig build() {
        return new FunctionConfig(this);
    }
}
