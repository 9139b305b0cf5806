/*
 * Registers the app package's generated mapper in its constructor, so lookups through this merged
 * mapper reach the app's bindings.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; a Gradle build generates it. It hands the
 * app's own mapper on (that mapper names its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zaldeto.arccustomerapp.DataBinderMapperImpl());
    }
}
