// Stand-in for the UI framework com.mdx.framework (not served by any registry): writes a Wire message
// (or any Serializable object) to a stream.
package com.mdx.framework.commons.data;

import com.squareup.wire.Message;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class Method {
	public static void protobufSeralize(Object obj, OutputStream out) throws IOException {
		if (obj instanceof Message) {
			out.write(((Message) obj).toByteArray());
		} else {
			ObjectOutputStream o = new ObjectOutputStream(out);
			o.writeObject(obj);
			o.flush();
		}
	}
}
