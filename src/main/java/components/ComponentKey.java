package components;

import com.google.firebase.components.Qualified;

/** The key a component provides under: its interface, and whether it is a set contribution. */
public final class ComponentKey {
    public final Qualified anInterface;
    public final boolean set;

    public ComponentKey(Qualified anInterface, boolean set) {
        this.anInterface = anInterface;
        this.set = set;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ComponentKey)) {
            return false;
        }
        ComponentKey other = (ComponentKey) obj;
        return other.anInterface.equals(this.anInterface) && other.set == this.set;
    }

    @Override
    public int hashCode() {
        // Equal keys give equal hashes. The same interface hashing to h gives h*31 with set false
        // and h*31+1 with set true.
        return this.anInterface.hashCode() * 31 + (this.set ? 1 : 0);
    }
}
