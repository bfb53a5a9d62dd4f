// Stand-in for the novel SDK's gson adapter of community_info (com.bytedance.novel.proguard.CommunityInfoAdapter):
// keeps any JSON value as its text.
package com.bytedance.novel.proguard;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CommunityInfoAdapter extends TypeAdapter<String> {
    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.value(value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonElement element = JsonParser.parseReader(in);
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
