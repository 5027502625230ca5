package net.zalrorix;

import java.util.ArrayList;

/**
 * Contract for resolving host names to IPs, with optional caching, expired results, HTTPS,
 * pre-resolution and logging. DnsServiceFactory returns a DnsServiceImpl for it, and each setter
 * tunes that instance.
 */
public interface DnsService {

  /**
   * 获取sessionId。
   */
  public String getSessionId();

  /**
   * 异步接口，获取域名的IP。
   *
   * @param host 要查询的域名
   */
  public String getIpByHostAsync(String host);
  
  
  /**
   * 异步接口，获取域名的IP列表。
   *
   * @param host 要查询的域名
   */
  public String[] getIpsByHostAsync(String host);

  /**
   * 设置自定义超时时长。
   *
   * @param millisecond 解析单个域名超时时长
   */
  public void setTimeoutInterval(int millisecond);

  /**
   * 设置是否使用缓存
   *
   * @param cachedIPEnabled true表示使用缓存,false表示禁用缓存
   */
  public void setCachedIPEnabled(boolean cachedIPEnabled);

  /**
   * 设置本地鉴权时间
   *
   * @param currentTimeMillis 时间的毫秒数
   */
  public void setAuthCurrentTime(long currentTimeMillis);

  /**
   * 设置是否使用https进行域名解析
   *
   * @param enable true表示使用HTTPS请求,false表示HTTP
   */
  public void setHTTPSRequestEnabled(boolean enable);

  /**
   * 设置是否允许返回过期IP。
   *
   * @param enable true 使用过期IP， false 不使用
   */
  public void setExpiredIPEnabled(boolean enable);

  /**
   * 设置是否开启log日志
   */
  public void setLogEnabled(boolean enable);

  /**
   * 设置域名预解析
   *
   * @param hostList 要预解析的域名列表
   */
  public void setPreResolveHosts(ArrayList<String> hostList);

  /**
   * 设置网络环境切换后是否进行域名预解析
   *
   * @param enable true表示预解析,false表示不使用预解析。
   */
  public void setPreResolveAfterNetworkChanged(boolean enable);
}
