/*
 * The constructor is package-private, so only androidx.databinding code such as DataBindingUtil
 * creates this mapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads. It hands every lookup on to the app's mapper and, through that
 * mapper's dependencies, to the modules' and libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zaldeto.wallet.DataBinderMapperImpl());
  }
}
