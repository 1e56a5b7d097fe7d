/*
 * Parses the first argument into a Territory with DefaultFactory and prints every corner, then
 * looks the second argument up in the link tables; per LinkerFactoryTest a missing link prints as
 * an empty value.
 */
import l2p.dataparser.annotations.data.factory.DefaultFactory;
import l2p.dataparser.data.common.Point4;
import l2p.dataparser.data.common.Territory;
import l2p.dataparser.nasc_loader.pch.LinkerFactory;

/**
 * Reads the Territory text and the link given on the command line, and prints the points and the
 * link's value.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        DefaultFactory<Territory> factory = new DefaultFactory<>();
        // Must come before createObjectFor, which instantiates this class.
        factory.setFieldClass(Territory.class);
        Territory territory = factory.createObjectFor(new StringBuilder(args[0]));
        for (Point4 point : territory.points)
            System.out.println("x=" + point.x + " y=" + point.y + " minZ=" + point.minZ + " maxZ=" + point.maxZ);
        System.out.println(args[1] + " = " + LinkerFactory.getInstance().findValueFor(args[1]));
    }
}
