/*
 * Holds a per-thread MQ log id; getStr needs a value set on the current thread, since get returns
 * null otherwise.
 */
package com.brasanor.tcbj.app.open.biz.utils;

public class MqLogIdThreadLocal {

  private MqLogIdThreadLocal(){}

  private static final ThreadLocal<Long> LOCAL = new ThreadLocal<>();

  public static void set(Long l){
   LOCAL.set(l);
  }

  public static Long get(){
    return LOCAL.get();
  }

  public static String getStr(){
    return get().toString();
  }

  public static void remove(){
    LOCAL.remove();
  }
}
