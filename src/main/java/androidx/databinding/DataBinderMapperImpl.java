package androidx.databinding;

/**
 * What the data binding compiler (run by the Android Gradle plugin) would generate for this app.
 * DataBindingUtil's static initializer needs this class. The app's mapper brings the base adapters
 * mapper in through its collectDependencies, which addMapper follows.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calrelia.comparephones.DataBinderMapperImpl());
    }
}
