package app.codec;

public class StringTable extends BaseStringTable
{
    private final String[] primaryNames;
    private final String[] secondaryNames;

    public StringTable(StepNavigator context)
    {
        super(
            context,
            CipherHelper.applyTransform("", '\u0091', '/', '\u0001'),
            PrimaryStringSet.class,
            SecondaryStringSet.class,
            CipherHelper.applyCharCipher("", '\\', '\u0002'));

        primaryNames = new String[]{
            Messages.getString(CipherHelper.applyTransform("", '\u00cb', '\u00c9', '\u0003')),
            Messages.getString(CipherHelper.applyTransform("", '\u00e2', '6', '\u0001')),
            Messages.getString(CipherHelper.applyCharCipher("", '\u00ed', '\u0006')),
            Messages.getString(CipherHelper.applyCharCipher("", '\u00a3', '\0')),
            Messages.getString(CipherHelper.applyCharCipher("", '\u000f', '\u0003')),
            Messages.getString(CipherHelper.applyCharCipher("", '\u0088', '\u0005')),
            Messages.getString(CipherHelper.applyCharCipher("", '\u00ee', '\u0007')),
            Messages.getString(CipherHelper.applyTransform("", '7', '\u00c2', '\0'))
        };

        secondaryNames = new String[]{
            Messages.getString(CipherHelper.applyTransform("", '\u009d', '\u00b2', '\u0001')),
            Messages.getString(CipherHelper.applyCharCipher("", '\u009c', '\0')),
            Messages.getString(CipherHelper.applyCharCipher("", '\u00e3', '\u0007')),
            Messages.getString(CipherHelper.applyCharCipher("", 'q', '\u0006')),
            Messages.getString(CipherHelper.applyTransform("", '\u008a', '\u00a3', '\u0001')),
            Messages.getString(CipherHelper.applyCharCipher("", 'i', '\u0004')),
            Messages.getString(CipherHelper.applyCharCipher("", '\u00c2', '\u0003')),
            Messages.getString(CipherHelper.applyCharCipher("", 'o', '\u0002'))
        };
    }

    @Override
    public String titleAt(int i)
    {
        return secondaryNames[i];
    }

    @Override
    public String formatDetail(int i)
    {
        return primaryNames[i];
    }
}
