package androidx.databinding;

/**
 * The entry point that the data binding compiler generates: DataBindingUtil loads this class by
 * name and it hands every layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.privatix.metal.DataBinderMapperImpl());
  }
}
