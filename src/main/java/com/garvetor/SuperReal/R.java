package com.garvetor.SuperReal;

/** 自动生成的静态类，存放APP中使用到的资源ID。 */
@SuppressWarnings("SpellCheckingInspection")
public final class R {

}
