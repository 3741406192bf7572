// Stand-in for the media player of the xmedia3 library (a player is not rebuilt here): Play fetches
// the source address; a playlist (#EXTM3U) makes it ready, with the video size from its first
// RESOLUTION=WxH, and completes when the playlist ends (#EXT-X-ENDLIST); anything else is an error.
package com.addo.xmedia3;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import anywheresoftware.b4a.BA;

public class addoPlayer {
	private BA ba;
	private String eventName;
	private String source;
	private int width, height;
	/** Counts the plays, so that an answer to a stopped play is dropped. */
	private int play;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public boolean isInitialized() {
		return ba != null;
	}

	public void Prepare() {
	}

	public Object CreateHLSSource(String url) {
		return url;
	}

	public void Prepare_Source(Object source) {
		this.source = (String) source;
	}

	private void raise(final int of, final String event, final Object... params) {
		BA.handler.post(new Runnable() {
			public void run() {
				if (of == play)
					ba.raiseEvent(addoPlayer.this, eventName + event, params);
			}
		});
	}

	public synchronized void Play() {
		final int of = ++play;
		final String url = source;
		raise(of, "_buffering");
		new Thread() {
			public void run() {
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
					InputStream in = c.getInputStream();
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) > 0;)
						body.write(buffer, 0, n);
					in.close();
					String text = body.toString("UTF-8");
					if (!text.startsWith("#EXTM3U"))
						throw new java.io.IOException("Not a playlist: " + url);
					Matcher m = Pattern.compile("RESOLUTION=(\\d+)x(\\d+)").matcher(text);
					boolean sized = m.find();
					width = sized ? Integer.parseInt(m.group(1)) : 0;
					height = sized ? Integer.parseInt(m.group(2)) : 0;
					raise(of, "_ready");
					if (text.contains("#EXT-X-ENDLIST"))
						raise(of, "_complete");
				} catch (Exception e) {
					raise(of, "_error", String.valueOf(e));
				}
			}
		}.start();
	}

	public void Stop() {
		play++;
		raise(play, "_idle");
	}

	public void ClearMediaItems() {
		source = null;
	}

	public int GetvideoFormatwidth() {
		return width;
	}

	public int GetvideoFormatHeight() {
		return height;
	}
}
