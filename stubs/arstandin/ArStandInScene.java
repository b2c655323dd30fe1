// Stand-in for what a phone's AR runtime sees (a device): which runtime the phone has and the
// points on a floor plane that the centre of the screen lands on as the phone moves. Read by the
// ARCore and Huawei AR Engine stand-ins, from system properties that the start command or a test
// sets:
//   scanner.ar.runtime  "huawei" (AR Engine ready), or ARCore availability names separated by
//                       commas, answered in turn and the last one kept (e.g.
//                       "UNKNOWN_CHECKING,SUPPORTED_INSTALLED"); unset: no AR on the phone
//   scanner.ar.points   "x,y,z;x,y,z;..." in metres: the point under the screen centre in each
//                       frame of a session in turn, the last one kept; unset: no plane in view
package arstandin;

import java.util.ArrayList;
import java.util.List;

public final class ArStandInScene {
    public static final String RUNTIME = "scanner.ar.runtime";
    public static final String POINTS = "scanner.ar.points";

    private static String lastRuntime;
    private static int runtimeAsks;

    private ArStandInScene() {
    }

    /** The runtime's answer to the next availability question. */
    public static synchronized String nextRuntimeAnswer() {
        String value = System.getProperty(RUNTIME, "");
        if (!value.equals(lastRuntime)) {
            lastRuntime = value;
            runtimeAsks = 0;
        }
        String[] answers = value.split(",");
        return answers[Math.min(runtimeAsks++, answers.length - 1)].trim();
    }

    /** The points under the screen centre, one a frame, as read when a session starts. */
    public static List<float[]> points() {
        List<float[]> points = new ArrayList<>();
        for (String point : System.getProperty(POINTS, "").split(";")) {
            String[] xyz = point.split(",");
            if (xyz.length == 3) {
                points.add(new float[]{Float.parseFloat(xyz[0].trim()), Float.parseFloat(xyz[1].trim()),
                        Float.parseFloat(xyz[2].trim())});
            }
        }
        return points;
    }

    /** One session's walk over the points: each call is the next frame's point, or null. */
    public static final class Walk {
        private final List<float[]> points = points();
        private int frame;

        public float[] next() {
            if (points.isEmpty()) {
                return null;
            }
            return points.get(Math.min(frame++, points.size() - 1));
        }
    }
}
