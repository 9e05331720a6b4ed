/* Part of the browser stand-in (see WebView): pages open inside the view. */
package com.tencent.smtt.sdk;

public class WebViewClient extends android.webkit.WebViewClient {
}
