/*
 * Holds one fertilizer line: two amounts, five dictionary references and a confirmation mark, all
 * fixed at construction. The plain constructor stores each argument unchanged. The mask
 * constructor first swaps selected arguments for defaults and then delegates to it, so both paths
 * end in the same assignments.
 */
package app.fertilization.domain;

import app.domain.model.DictionaryItemDomain;

/** One fertilizer of a fertilization task or report: rate, consumption, unit, fertilizer, method. */
public final class FertilizationEntryDomain {
    private final String id;
    /**
     * A primitive double, so it can never be null; the mask default for it is 0.0.
     */
    private final double fertilizerRate;
    /**
     * Boxed, unlike fertilizerRate, so this rate may be null.
     */
    private final Double consumptionRate;
    /**
     * Dictionary references are stored as given and may be null, since the mask constructor passes
     * null for each.
     */
    private final DictionaryItemDomain fertilizerUnit;
    private final DictionaryItemDomain consumptionUnit;
    /**
     * A third unit reference kept apart from fertilizerUnit and consumptionUnit; each getter
     * returns its own field.
     */
    private final DictionaryItemDomain consumptionRateUnit;
    private final DictionaryItemDomain fertilizer;
    private final DictionaryItemDomain method;
    private final boolean confirmed;

    public FertilizationEntryDomain(String id, double fertilizerRate, Double consumptionRate, DictionaryItemDomain fertilizerUnit,
            DictionaryItemDomain consumptionUnit, DictionaryItemDomain consumptionRateUnit, DictionaryItemDomain fertilizer,
            DictionaryItemDomain method, boolean confirmed) {
        this.id = id;
        this.fertilizerRate = fertilizerRate;
        this.consumptionRate = consumptionRate;
        this.fertilizerUnit = fertilizerUnit;
        this.consumptionUnit = consumptionUnit;
        this.consumptionRateUnit = consumptionRateUnit;
        this.fertilizer = fertilizer;
        this.method = method;
        this.confirmed = confirmed;
    }

    /** Each set bit of mask (1 for id ... 256 for confirmed) gives that argument its default: null, 0 or false. */
    public FertilizationEntryDomain(String id, double fertilizerRate, Double consumptionRate, DictionaryItemDomain fertilizerUnit,
            DictionaryItemDomain consumptionUnit, DictionaryItemDomain consumptionRateUnit, DictionaryItemDomain fertilizer,
            DictionaryItemDomain method, boolean confirmed, int mask) {
        // Example: mask 6 (2 + 4) sets fertilizerRate to 0.0 and consumptionRate to null and keeps
        // the rest, while mask 256 makes confirmed false whatever the argument. Bits above 256
        // have no effect.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? 0.0 : fertilizerRate, (mask & 4) != 0 ? null : consumptionRate,
                (mask & 8) != 0 ? null : fertilizerUnit, (mask & 16) != 0 ? null : consumptionUnit,
                (mask & 32) != 0 ? null : consumptionRateUnit, (mask & 64) != 0 ? null : fertilizer,
                (mask & 128) != 0 ? null : method, (mask & 256) == 0 && confirmed);
    }

    public final String getId() {
        return id;
    }

    public final double getFertilizerRate() {
        return fertilizerRate;
    }

    public final Double getConsumptionRate() {
        return consumptionRate;
    }

    public final DictionaryItemDomain getFertilizerUnit() {
        return fertilizerUnit;
    }

    public final DictionaryItemDomain getConsumptionUnit() {
        return consumptionUnit;
    }

    public final DictionaryItemDomain getConsumptionRateUnit() {
        return consumptionRateUnit;
    }

    public final DictionaryItemDomain getFertilizer() {
        return fertilizer;
    }

    public final DictionaryItemDomain getMethod() {
        return method;
    }

    public final boolean getConfirmed() {
        return confirmed;
    }
}
