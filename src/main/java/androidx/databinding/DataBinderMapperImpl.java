package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It hands every lookup to the app's mapper, which in
 * turn lists the library mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elneren.shomecam.DataBinderMapperImpl());
  }
}
