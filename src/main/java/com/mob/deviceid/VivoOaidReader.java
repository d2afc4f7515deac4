/*
 * Reads the identifier from a vendor content provider and keeps watching it. readOaidFromProvider
 * queries the fixed URI, takes the "value" column of the first row, then registers a
 * VivoIdObserver once. When the provider reports a change, onOaidChanged reads again and passes
 * the result to the inherited storeOaid.
 */
package com.mob.deviceid;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

/**
 * vivo
 */
public class VivoOaidReader extends OaidReader{

	/**
	 * Created on the first read and kept, so the observer is registered only once per reader.
	 */
	private VivoIdObserver observer = null;

	private static class VivoIdObserver extends ContentObserver{

		private VivoOaidReader owner;

		public VivoIdObserver(VivoOaidReader owner){
			// A null handler means onChange is delivered on a binder thread instead of through a
			// Looper.
			super(null);
			this.owner = owner;
		}

		@Override
		public void onChange(boolean selfChange) {
			if (owner != null){
				owner.onOaidChanged(selfChange);
			}
		}
	}

	public VivoOaidReader(Context context) {
		super(context);
	}

	private String appId = "11154";

	@Override
	protected OaidResult getOaid() {
		OaidResult result = new OaidResult();
		result.oaid = readOaidFromProvider();
		return result;
	}

	public String readOaidFromProvider() {
		String providerUri = getProviderUri();
		if (providerUri == null) {
			return null;
		}
		Cursor cursor = null;
		String sid = null;
		try {
			cursor = context.getContentResolver().query(Uri.parse(providerUri), null, null, null, null);
			// Only the first row is read; a null or empty cursor leaves sid null.
			if (cursor != null && cursor.moveToNext()) {
				int columnIndex = cursor.getColumnIndex("value");
				sid = cursor.getString(columnIndex);
			}
		} catch (Throwable t) {
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Throwable t) {
				}
			}
		}
		// watch the provider so later changes are stored as well
		try {
			registerObserver();
		} catch (Throwable t) {
		}

		return sid;
	}

	private void onOaidChanged(boolean selfChange) {
		try {
			String id = readOaidFromProvider();
			storeOaid(id);
		} catch (Throwable t) {
		}
	}

	private void registerObserver() {
		if (observer == null) {
			observer = new VivoIdObserver(this);
			// The true flag also reports changes to descendant URIs.
			context.getContentResolver().registerContentObserver(Uri.parse(getProviderUri()), true, observer);
		}
	}


	private String getProviderUri() {
		return "content://com.vivo.vms.IdProvider/IdentifierId/OAID";
	}
}
