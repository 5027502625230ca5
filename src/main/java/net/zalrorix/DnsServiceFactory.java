/*
 * Creates a new DnsServiceImpl for the given context and account on each call, caching no
 * instance.
 */
package net.zalrorix;

import android.content.Context;

import net.zalrorix.impl.DnsServiceImpl;

/**
 * dns服务工厂类。
 * 该类用于获取DnsService实例。
 */
public class DnsServiceFactory {

  public static synchronized DnsService create(Context appContext, String accountId) {
    return new DnsServiceImpl(appContext, accountId);
  }
}
