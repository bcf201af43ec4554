/*
 * Holds five untyped fields whose meaning depends on which constructor filled them and which
 * method is called, so each method casts them to the types it expects. getBytes reads the File in
 * resource and caches the bytes in data. onSuccess and onFailure relay a result to RequestBridge
 * or to the FailureCallback in target, and l forwards a click to the mh in target. Calling a
 * method on an instance filled by a constructor that does not match it fails with a
 * ClassCastException.
 */
package app.io;

import app.auth.service.EventListener;
import app.auth.service.FailureCallback;
import app.auth.service.ResultCallback;

import android.content.Context;
import android.view.View;

import com.google.android.gms.common.util.IOUtils;

import g4.g_2;

import ads.av0;
import ads.b21;
import ads.e8_2;
import ads.m80;
import ads.mh;
import ads.nf0;
import ads.xf0;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import model.AdRequestBuilder;
import model.AdRequestInfo;

import q5.p9_2;
import q5.r9_2;

import app.bridge.RequestBridge;

public final class FileContentLoader implements EventListener, g_2 {
    public Object data;
    public Object source;
    public Object target;
    public Object store;
    public Object resource;

    // Reads the file once and caches its bytes; callers get a copy.
    public final byte[] getBytes() {
        // The cache is tested for null, and a failed read also stores null, so after an
        // IOException the file is read again on the next call.
        if (((byte[]) this.data) == null) {
            FileInputStream inputStream = null;
            byte[] bytes;
            try {
                inputStream = new FileInputStream((File) this.resource);
                bytes = av0.C(inputStream).f();
            } catch (IOException e) {
                bytes = null;
            } catch (Throwable e) {
                IOUtils.closeQuietly(inputStream);
                throw e;
            }
            IOUtils.closeQuietly(inputStream);
            this.data = bytes;
        }
        if (((byte[]) this.data) == null) {
            return null;
        }
        // Returning a copy keeps callers from altering the cached array.
        return Arrays.copyOf((byte[]) this.data, ((byte[]) this.data).length);
    }

    @Override
    public final void g() {
    }

    @Override
    public final void p() {
    }

    @Override
    public final void onSuccess(Object obj) {
        List<r9_2> list = ((p9_2) obj).p.p;
        // A null or empty list is reported as the failure No users; otherwise only the first entry
        // is dispatched and the rest are ignored.
        if (list == null || list.isEmpty()) {
            ((FailureCallback) this.target).onFailure("No users");
        } else {
            RequestBridge.dispatchRequest((RequestBridge) this.data, (ResultCallback) this.source, (AdRequestInfo) this.store, list.get(0), (AdRequestBuilder) this.resource, (FailureCallback) this.target);
        }
    }

    @Override
    public final void onFailure(String str) {
        ((FailureCallback) this.target).onFailure(str);
    }

    @Override
    public final void l(View view) {
        ((mh) this.target).a(((m80) this.data).d.a((xf0) this.source, (nf0) this.store, (e8_2) this.resource));
    }

    public FileContentLoader(Context context, String str) {
        this.target = context.getApplicationContext();
        this.source = str;
        this.store = new TreeMap<>();
    }

    /**
     * Fills target, source, resource and store; resource is the File that getBytes reads.
     */
    public FileContentLoader(b21 owner, File file, File file2, File file3) {
        this.target = owner;
        this.source = file;
        this.resource = file2;
        this.store = file3;
    }

    /**
     * The argument order differs from the field order (data, target, source, store, resource), and
     * onSuccess and l depend on this mapping.
     */
    public FileContentLoader(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.data = obj;
        this.target = obj2;
        this.source = obj3;
        this.store = obj4;
        this.resource = obj5;
    }
}
