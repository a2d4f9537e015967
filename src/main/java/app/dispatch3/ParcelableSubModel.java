/*
 * Abstract ParcelableModel subtype adding nothing; subclasses still implement getLabel.
 */
package app.dispatch3;

public abstract
class ParcelableSubModel extends ParcelableModel {
}
