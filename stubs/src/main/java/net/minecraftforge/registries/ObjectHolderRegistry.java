// Stand-in for Forge (host, not rebuilt): fills @ObjectHolder fields from a registry once its event has run.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.forgespi.language.ModFileScanData;
import sun.misc.Unsafe;

public class ObjectHolderRegistry {
	private static final List<ModFileScanData.AnnotationData> HOLDERS = new ArrayList<>();

	public static void findObjectHolders(ModFileScanData scanData) {
		Type holder = Type.getType(ObjectHolder.class);
		for (ModFileScanData.AnnotationData data : scanData.getAnnotations())
			if (data.getAnnotationType().equals(holder) && !data.getMemberName().equals(data.getClassType().getClassName()))
				HOLDERS.add(data);
	}

	/** Sets each holder field whose type this registry holds; a name never registered leaves it null. */
	public static void applyObjectHolders(ForgeRegistry<?> registry) {
		for (ModFileScanData.AnnotationData data : HOLDERS) {
			try {
				Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
				if (!registry.getRegistrySuperType().isAssignableFrom(field.getType()))
					continue;
				Object value = registry.getValue(new ResourceLocation((String) data.getAnnotationData().get("value")));
				Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
				unsafeField.setAccessible(true);
				Unsafe unsafe = (Unsafe) unsafeField.get(null);
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Object holder " + data.getClassType().getClassName() + "." + data.getMemberName(), e);
			}
		}
	}
}
