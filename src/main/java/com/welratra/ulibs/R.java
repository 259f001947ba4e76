package com.welratra.ulibs;

public final class R {

}
