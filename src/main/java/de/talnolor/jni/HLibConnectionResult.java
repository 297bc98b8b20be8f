/*
 * Wraps the native connection-result handle that HLibTalnolorKernel.getTheConnectionResult
 * returns. getNrOfConnections gives the count, and getConnection(which) gives the connection at
 * that index, with a returned 0 handle mapped to null.
 */
package de.talnolor.jni;

public class HLibConnectionResult {
  protected Long implementation = null;
  protected boolean extensible = false;
  public HLibConnection getConnection(int which) {
    long ret = __m4(implementation, which);
    if (ret == 0L) return null;
    else return new HLibConnection(Long.valueOf(ret));
  }
  private native long __m4(long impl, int which);
  public int getNrOfConnections() {
    int ret = __m5(implementation);
    return ret;
  }
  private native int __m5(long impl);

  public HLibConnectionResult(Long implementation) {
    this.implementation = implementation;
  }
  public boolean equals(Object obj) {
    if (!(obj instanceof HLibConnectionResult)) return false;
    return (implementation.equals(((HLibConnectionResult)obj).implementation));
  }
  public int hashCode() {
    return implementation.hashCode();
  }
}
