/* Part of the stand-in for the app's server (see AppServer): the paths of the phone tools. */
package appserver;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ToolsRoutes implements AppServer.Routes {
    /** The award types received by the last server started, in order (3 success page, 4 clean screen). */
    public static final List<Integer> awards = new ArrayList<>();

    @Override
    public void register(AppServer server) {
        awards.clear();
        server.route("power-saving/award", req -> {
            int type = req.params.optInt("type", -1);
            if (type < 0) {
                return AppServer.Reply.fail("type missing");
            }
            awards.add(type);
            int count = 0;
            for (int t : awards) {
                if (t == type) count++;
            }
            return AppServer.Reply.ok(new JSONObject().put("type", type).put("count", count));
        });
    }
}
