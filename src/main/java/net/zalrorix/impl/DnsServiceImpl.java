package net.zalrorix.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.text.TextUtils;
import android.util.Log;

import net.zalrorix.DnsService;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * DnsService over the platform resolver. Lookups run in the background and their answers are kept
 * per host for TTL_MS; the async getters answer from that cache at once and start a lookup when
 * the host is missing or stale. With cached IPs enabled the answers are also kept in
 * SharedPreferences, so they outlive the process.
 */
public class DnsServiceImpl implements DnsService {

  private static final String TAG = "DnsService";
  private static final long TTL_MS = 60_000;

  private final Context context;
  private final String accountId;
  private final String sessionId = UUID.randomUUID().toString().replace("-", "");
  private final ConcurrentHashMap<String, Entry> cache = new ConcurrentHashMap<>();
  private final Set<String> pending = Collections.newSetFromMap(new ConcurrentHashMap<>());
  private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
    Thread t = new Thread(r, TAG);
    t.setDaemon(true);
    return t;
  });
  private volatile boolean cachedIPEnabled;
  private volatile boolean expiredIPEnabled;
  private volatile boolean logEnabled;
  private ConnectivityManager.NetworkCallback networkCallback;

  public DnsServiceImpl(Context appContext, String accountId) {
    this.context = appContext.getApplicationContext();
    this.accountId = accountId;
  }

  @Override
  public String getSessionId() {
    return sessionId;
  }

  @Override
  public String getIpByHostAsync(String host) {
    String[] ips = getIpsByHostAsync(host);
    return ips.length > 0 ? ips[0] : null;
  }

  /**
   * An empty array while the first lookup of the host is running; a stale answer only when
   * expired IPs are enabled.
   */
  @Override
  public String[] getIpsByHostAsync(String host) {
    if (TextUtils.isEmpty(host)) {
      return new String[0];
    }
    Entry entry = cache.get(host);
    boolean fresh = entry != null && entry.expiresAt > System.currentTimeMillis();
    if (!fresh) {
      resolve(host);
    }
    return entry != null && (fresh || expiredIPEnabled) ? entry.ips.clone() : new String[0];
  }

  @Override
  public void setTimeoutInterval(int millisecond) {
    // The platform resolver runs on its own timeout and can't be cut short from here.
  }

  @Override
  public void setCachedIPEnabled(boolean cachedIPEnabled) {
    this.cachedIPEnabled = cachedIPEnabled;
    if (cachedIPEnabled) {
      for (Map.Entry<String, ?> e : prefs().getAll().entrySet()) {
        Entry entry = Entry.parse(String.valueOf(e.getValue()));
        if (entry != null) {
          cache.putIfAbsent(e.getKey(), entry);
        }
      }
    }
  }

  @Override
  public void setAuthCurrentTime(long currentTimeMillis) {
    // Only a signed HTTPDNS request needs the server's time; system lookups are not signed.
  }

  @Override
  public void setHTTPSRequestEnabled(boolean enable) {
    // System lookups go through the platform resolver, which has no HTTPS mode.
  }

  @Override
  public void setExpiredIPEnabled(boolean enable) {
    this.expiredIPEnabled = enable;
  }

  @Override
  public void setLogEnabled(boolean enable) {
    this.logEnabled = enable;
  }

  @Override
  public void setPreResolveHosts(ArrayList<String> hostList) {
    if (hostList != null) {
      for (String host : hostList) {
        if (!TextUtils.isEmpty(host)) {
          resolve(host);
        }
      }
    }
  }

  /**
   * A new network may answer differently, so every host already asked for is looked up again.
   */
  @Override
  public synchronized void setPreResolveAfterNetworkChanged(boolean enable) {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (cm == null || enable == (networkCallback != null)) {
      return;
    }
    if (enable) {
      networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
          for (String host : cache.keySet()) {
            resolve(host);
          }
        }
      };
      // registerDefaultNetworkCallback needs API 24; the app starts at 21.
      cm.registerNetworkCallback(new NetworkRequest.Builder()
          .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback);
    } else {
      cm.unregisterNetworkCallback(networkCallback);
      networkCallback = null;
    }
  }

  /** One lookup per host at a time. */
  private void resolve(String host) {
    if (!pending.add(host)) {
      return;
    }
    executor.execute(() -> {
      try {
        InetAddress[] addresses = InetAddress.getAllByName(host);
        String[] ips = new String[addresses.length];
        for (int i = 0; i < addresses.length; i++) {
          ips[i] = addresses[i].getHostAddress();
        }
        Entry entry = new Entry(ips, System.currentTimeMillis() + TTL_MS);
        cache.put(host, entry);
        if (cachedIPEnabled) {
          prefs().edit().putString(host, entry.toString()).apply();
        }
        log(host + " -> " + TextUtils.join(",", ips));
      } catch (Exception e) {
        log(host + " failed: " + e.getMessage());
      } finally {
        pending.remove(host);
      }
    });
  }

  private SharedPreferences prefs() {
    return context.getSharedPreferences("dns_cache_" + accountId, Context.MODE_PRIVATE);
  }

  private void log(String msg) {
    if (logEnabled) {
      Log.d(TAG, msg);
    }
  }

  /** The IPs of a host and when they go stale, stored as "expiresAt;ip1,ip2". */
  private static class Entry {
    final String[] ips;
    final long expiresAt;

    Entry(String[] ips, long expiresAt) {
      this.ips = ips;
      this.expiresAt = expiresAt;
    }

    static Entry parse(String s) {
      int sep = s.indexOf(';');
      if (sep <= 0 || sep == s.length() - 1) {
        return null;
      }
      try {
        return new Entry(s.substring(sep + 1).split(","), Long.parseLong(s.substring(0, sep)));
      } catch (NumberFormatException e) {
        return null;
      }
    }

    @Override
    public String toString() {
      return expiresAt + ";" + TextUtils.join(",", ips);
    }
  }
}
