import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Writes what the data-binding compiler generates per app and the tree lacks:
 * androidx.databinding.DataBinderMapperImpl (the merged mapper that DataBindingUtil creates, adding the
 * app's own nl.obrorex.lornezo.DataBinderMapperImpl when that is in the build) and the empty
 * androidx.databinding.DataBindingComponent (no instance binding adapters in the app).
 * Usage: java tools/DataBindingGen.java <filtered sources> <output source root>
 */
public class DataBindingGen {
    public static void main(String[] args) throws Exception {
        Path src = Path.of(args[0]);
        Path out = Path.of(args[1], "androidx", "databinding");
        Files.createDirectories(out);
        boolean appMapper = Files.exists(src.resolve("nl/obrorex/lornezo/DataBinderMapperImpl.java"));
        Files.writeString(out.resolve("DataBinderMapperImpl.java"),
                "package androidx.databinding;\n\n"
                + "public class DataBinderMapperImpl extends MergedDataBinderMapper {\n"
                + "  DataBinderMapperImpl() {\n"
                + (appMapper ? "    addMapper(new nl.obrorex.lornezo.DataBinderMapperImpl());\n"
                             : "    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());\n")
                + "  }\n}\n");
        Files.writeString(out.resolve("DataBindingComponent.java"),
                "package androidx.databinding;\n\npublic interface DataBindingComponent {\n}\n");
    }
}
