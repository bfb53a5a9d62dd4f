/* Part of the stand-in for the app's server (see AppServer): the call-show paths (show/*) over the
 * catalogue in AppState (a label or show it does not hold is refused), and the cover, video and
 * ringtone files they name, served under files/show/. */
package appserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class DialerRoutes implements AppServer.Routes {
    static final int PAGE = 10;
    /** show id -> {liked, likes}; shows start unliked with 100 * id likes. */
    final Map<Integer, long[]> likes = new HashMap<>();

    @Override
    public void register(AppServer server) {
        AppState s = server.state;
        server.route("show/index", req -> {
            int label = req.params.optInt("labelid", 1);
            if (label < 1 || label > s.showLabels.size()) return AppServer.Reply.fail("no such label");
            int pn = Math.max(1, req.params.optInt("pn", 1));
            JSONArray shows = new JSONArray();
            for (int i = (pn - 1) * PAGE; i < Math.min(pn * PAGE, s.showsPerLabel); i++) {
                shows.put(show(server, label * 100 + i));
            }
            return AppServer.Reply.ok(new JSONObject().put("label", labels(s)).put("show", shows)
                    .put("nextPage", pn * PAGE < s.showsPerLabel).put("isOpenDetail", false));
        });
        server.route("show/like-toggle", req -> {
            int id = req.params.optInt("showid");
            if (id / 100 < 1 || id / 100 > s.showLabels.size() || id % 100 >= s.showsPerLabel) {
                return AppServer.Reply.fail("no such show");
            }
            long[] like = like(id);
            like[0] = like[0] == 1 ? 0 : 1;
            like[1] += like[0] == 1 ? 1 : -1;
            return AppServer.Reply.ok(new JSONObject().put("islike", like[0] == 1).put("count", like[1]));
        });
        server.route("show/show-list-search", req -> {
            String key = req.params.optString("key", "");
            int pn = Math.max(1, req.params.optInt("pn", 1));
            JSONObject model = new JSONObject();
            if (key.isEmpty() || "null".equals(key)) {
                JSONArray words = new JSONArray();
                for (String label : s.showLabels) words.put(label);
                return AppServer.Reply.ok(model.put("searchkeys", words).put("labellist", suggestions(server))
                        .put("show", new JSONArray()).put("nextPage", false));
            }
            JSONArray found = new JSONArray();
            for (int l = 1; l <= s.showLabels.size(); l++) {
                for (int i = 0; i < s.showsPerLabel; i++) {
                    if (title(s, l * 100 + i).contains(key)) found.put(l * 100 + i);
                }
            }
            JSONArray page = new JSONArray();
            for (int i = (pn - 1) * PAGE; i < Math.min(pn * PAGE, found.length()); i++) {
                page.put(show(server, found.getInt(i)));
            }
            if (found.length() == 0) model.put("labellist", suggestions(server));
            return AppServer.Reply.ok(model.put("show", page).put("nextPage", pn * PAGE < found.length()));
        });
        server.route("show/label-group", req -> {
            JSONArray groups = new JSONArray();
            for (int l = 1; l <= s.showLabels.size(); l++) {
                JSONArray list = new JSONArray();
                for (int i = 0; i < Math.min(6, s.showsPerLabel); i++) list.put(show(server, l * 100 + i));
                groups.put(new JSONObject().put("label", s.showLabels.get(l - 1)).put("labelid", l).put("list", list));
            }
            return AppServer.Reply.ok(new JSONObject().put("list", groups));
        });
        for (int l = 1; l <= s.showLabels.size(); l++) {
            for (int i = 0; i < s.showsPerLabel; i++) {
                int id = l * 100 + i;
                server.file("files/show/cover-" + id + ".png", "image/png", Media.png(id));
                server.file("files/show/video-" + id + ".mp4", "video/mp4", Media.mp4(id));
            }
        }
        server.file("files/show/ring.aac", "audio/aac", Media.aac());
    }

    /** Suggestions: the first shows of each label. */
    JSONArray suggestions(AppServer server) throws JSONException {
        AppState s = server.state;
        JSONArray groups = new JSONArray();
        for (int l = 1; l <= s.showLabels.size(); l++) {
            JSONArray list = new JSONArray();
            for (int i = 0; i < Math.min(4, s.showsPerLabel); i++) list.put(show(server, l * 100 + i));
            groups.put(new JSONObject().put("label", s.showLabels.get(l - 1)).put("list", list));
        }
        return groups;
    }

    static String title(AppState s, int id) {
        return s.showLabels.get(id / 100 - 1) + "来电秀" + (id % 100);
    }

    long[] like(int id) {
        return likes.computeIfAbsent(id, k -> new long[]{0, 100L * k});
    }

    JSONObject show(AppServer server, int id) throws JSONException {
        String base = server.origin() + "/files/show/";
        long[] like = like(id);
        return new JSONObject().put("id", id).put("labelId", id / 100).put("title", title(server.state, id))
                .put("nickname", "作者" + id % 7).put("cover", base + "cover-" + id + ".png")
                .put("detailcover", base + "cover-" + id + ".png").put("video", base + "video-" + id + ".mp4")
                .put("star", new JSONObject().put("count", like[1]).put("islike", like[0] == 1));
    }

    static JSONArray labels(AppState s) throws JSONException {
        JSONArray labels = new JSONArray();
        for (int l = 1; l <= s.showLabels.size(); l++) labels.put(new JSONObject().put("id", l).put("text", s.showLabels.get(l - 1)));
        return labels;
    }

    /** Small media files: a one-colour PNG per show, and headers-only MP4 and AAC bodies. */
    static final class Media {
        static byte[] png(int id) {
            try {
                java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
                for (int y = 0; y < 8; y++) {
                    raw.write(0);
                    for (int x = 0; x < 8; x++) raw.write(new byte[]{(byte) (id * 37), (byte) (id * 11), (byte) 200});
                }
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
                chunk(out, "IHDR", new byte[]{0, 0, 0, 8, 0, 0, 0, 8, 8, 2, 0, 0, 0});
                java.io.ByteArrayOutputStream z = new java.io.ByteArrayOutputStream();
                try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
                    d.write(raw.toByteArray());
                }
                chunk(out, "IDAT", z.toByteArray());
                chunk(out, "IEND", new byte[0]);
                return out.toByteArray();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }

        static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
            java.util.zip.CRC32 crc = new java.util.zip.CRC32();
            crc.update(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
            crc.update(data);
            out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
            out.write(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
            out.write(data);
            out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
        }

        static byte[] mp4(int id) {
            byte[] box = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
            return box;
        }

        static byte[] aac() {
            return new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x01, (byte) 0x1F, (byte) 0xFC};
        }
    }
}
