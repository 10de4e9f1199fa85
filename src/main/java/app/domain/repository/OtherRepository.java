package app.domain.repository;

/** Another name for FieldCatalog (app.norroria.service.FieldCatalog). */
public interface OtherRepository extends app.norroria.service.FieldCatalog {
}
