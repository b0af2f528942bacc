import android.databinding.tool.store.LayoutFileParser;
import android.databinding.tool.store.ResourceBundle;
import android.databinding.tool.store.ResourceBundle.LayoutFileBundle;
import android.databinding.tool.util.RelativizableFile;
import android.databinding.tool.writer.BaseLayoutModel;
import android.databinding.tool.writer.ViewBinderGenerateJavaKt;
import android.databinding.tool.writer.ViewBinderKt;
import java.io.File;
import java.nio.file.Files;
import java.util.*;

/** Generates ViewBinding classes (like AGP's viewBinding = true) with androidx.databinding:databinding-compiler-common.
 *  Usage: java -cp <databinding-compiler-common + deps> ViewBindingGen.java <res dir> <output java dir> <app package> <source dir>
 *  A layout whose binding class the sources already hold is skipped. */
public class ViewBindingGen {
    public static void main(String[] args) throws Exception {
        File res = new File(args[0]).getAbsoluteFile(), out = new File(args[1]);
        String pkg = args[2];
        File tmp = Files.createTempDirectory("viewbinding").toFile();
        Map<String, List<LayoutFileBundle>> variations = new TreeMap<>();
        File[] dirs = res.listFiles();
        Arrays.sort(dirs);
        for (File dir : dirs) {
            if (!dir.isDirectory() || !dir.getName().startsWith("layout")) continue;
            File[] files = dir.listFiles((d, n) -> n.endsWith(".xml"));
            Arrays.sort(files);
            for (File f : files) {
                LayoutFileBundle b = LayoutFileParser.parseXml(RelativizableFile.fromAbsoluteFile(f, res),
                        new File(tmp, dir.getName() + "-" + f.getName()), pkg, file -> file, true, false);
                if (b != null) variations.computeIfAbsent(f.getName(), k -> new ArrayList<>()).add(b);
            }
        }
        // an <include> is typed by the included layout's binding class, as AGP resolves it
        Map<String, String> classes = new HashMap<>();
        for (List<LayoutFileBundle> v : variations.values()) classes.put(v.get(0).getFileName(), v.get(0).getFullBindingClass());
        for (List<LayoutFileBundle> v : variations.values())
            for (LayoutFileBundle b : v)
                for (ResourceBundle.BindingTargetBundle t : b.getBindingTargetBundles())
                    if (t.getIncludedLayout() != null && t.getInterfaceType() == null) t.setInterfaceType(classes.get(t.getIncludedLayout()));
        File bindings = new File(args[3], pkg.replace('.', '/') + "/databinding");
        for (Map.Entry<String, List<LayoutFileBundle>> e : variations.entrySet()) {
            List<LayoutFileBundle> v = e.getValue();
            StringBuilder cls = new StringBuilder();
            for (String part : e.getKey().replace(".xml", "").split("_")) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            if (new File(bindings, cls + "Binding.java").exists()) continue;
            BaseLayoutModel model = new BaseLayoutModel(v, (type, name) -> pkg); // R package of each id: the app R has them all
            ViewBinderGenerateJavaKt.toJavaFile(ViewBinderKt.toViewBinder(model), false).writeTo(out);
        }
        System.out.println("ViewBinding: " + variations.size() + " binding classes -> " + out);
    }
}
