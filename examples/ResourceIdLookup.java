/*
 * Looks up each command-line argument as a public field of ResourceIds by reflection and prints
 * its int value. It marks values inside the inclusive flag range.
 */
import app.res.ResourceIds;

/**
 * Prints {@code NAME = ID} for each field name given on the command line, with " (flag)" appended
 * when the id passes the range test from flag_afghanistan to flag_zimbabwe.
 */
public class ResourceIdLookup {
    public static void main(String[] args) {
        for (String name : args) {
            int id;
            try {
                id = ResourceIds.class.getField(name).getInt(null);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                System.out.println(name + ": no such resource");
                continue;
            }
            boolean flag = id >= ResourceIds.flag_afghanistan && id <= ResourceIds.flag_zimbabwe;
            System.out.println(name + " = " + id + (flag ? " (flag)" : ""));
        }
    }
}
