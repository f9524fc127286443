// Stand-in for Minecraft's CompoundNBT: named values; a missing short reads as 0 and a missing
// boolean as false.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT
{
    private final Map<String, Object> values = new HashMap<>();

    public short func_74765_d(String key)
    {
        Object value = values.get(key);
        // Other number types read as 0 here; Minecraft converts them.
        return value instanceof Short ? (Short) value : 0;
    }

    public void func_74777_a(String key, short value)
    {
        values.put(key, value);
    }

    public boolean func_74764_b(String key)
    {
        return values.containsKey(key);
    }

    public boolean func_74767_n(String key)
    {
        return Boolean.TRUE.equals(values.get(key));
    }

    public void func_74757_a(String key, boolean value)
    {
        values.put(key, value);
    }
}
