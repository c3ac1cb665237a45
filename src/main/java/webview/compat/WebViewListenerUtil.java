package webview.compat;

import F5.a_2;

import X0.k_2;
import X0.n_2;
import X0.o_2;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewListenerUtil {
    static {
        Uri.parse("*");
        Uri.parse("");
    }

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Adds a web message listener on the WebView for the given allowed origins.
     *
     * @param webView            the WebView instance for this listener
     * @param name               the client's name for this listener
     * @param allowedOrigins     the origins this listener accepts messages from
     * @param webMessageCallback called when a message is received
     */
    public static void addMessageListener(WebView webView, String name,
                                          Set<String> allowedOrigins, WebMessageCallback webMessageCallback) {
        // The feature check comes first. When it fails, the exception from n_2.a() is thrown
        // before the WebView is wrapped or any listener is registered.
        if (!n_2.d.b()) {
            throw n_2.a();
        }
        k_2 providerWebView = createProviderWebView(webView);
        // An empty origin set becomes an empty array and is passed on unchanged.
        String[] origins = allowedOrigins.toArray(new String[0]);
        // The holder keeps the callback in field b, and the a_2 wrapper carries that holder to the
        // boundary call below.
        k_2 callbackHolder = new k_2(0);
        callbackHolder.b = webMessageCallback;
        ((WebViewProviderBoundaryInterface) providerWebView.b).addWebMessageListener(name, origins, new a_2(callbackHolder));
    }

    /**
     * Reads the loaded package through reflection. A missing class or method, or a failing call,
     * surfaces as the declared checked exceptions.
     */
    public static PackageInfo getWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class webViewFactory = Class.forName("android.webkit.WebViewFactory");

        Method method = webViewFactory.getMethod("getLoadedPackageInfo");
        // The method is static, so it is invoked with a null receiver.
        return (PackageInfo) method.invoke(null);
    }

    public static k_2 createProviderWebView(WebView webView) {
        WebViewProviderBoundaryInterface boundary = o_2.a_5.createWebView(webView);
        k_2 holder = new k_2(15);
        // addMessageListener casts field b back to the boundary interface, so it must hold the
        // object from createWebView.
        holder.b = boundary;
        return holder;
    }
}
