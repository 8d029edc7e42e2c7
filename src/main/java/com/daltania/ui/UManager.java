/*
 * Builds a UI tree from a binary layout stream and scales every position and size from the
 * layout's design resolution to the screen resolution. One shared instance holds the listener,
 * image reader and screen size used by every load. readUI reads a comma-separated image list, a
 * frame-mode byte and the design size, then component records until an empty name or the end of
 * the stream. In frame mode 1 each Form record becomes a page of a UPageFrame; otherwise a Form
 * becomes the root, and other components join the most recent form.
 */
package com.daltania.ui;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class UManager {
    /**
     * Root of the most recently read UI, either a UForm or a UPageFrame. It is static, so each
     * read replaces the result of the one before.
     */
    private static UBaseUI currentUI;

    /**
     * Package-visible so UInputUI can restore the display; it is set through setMIDlet.
     */
    MIDlet midlet;
    private static UCommandListener commandListener;
    private static UImageReader imageReader;

    private static UManager instance;
    /**
     * Zero means unset. The first read then takes its design size, and later reads keep that value
     * unless setScreen changes it.
     */
    private static int screenWidth;
    private static int screenHeight;

    /**
     * Read from each layout: 1 makes Form records pages of a UPageFrame, and 0 makes each Form
     * record the root.
     */
    private static int frameMode = 0;

    public UManager(UCommandListener listener) {
        commandListener = listener;
    }

    private static int imageCount = 0;
    /**
     * Parallel arrays: images[i] was loaded from the path imageNames[i], for at most 1024 entries.
     */
    private String[] imageNames = new String[1024];
    private Image[] images = new Image[1024];

    /**
     * An empty name gives null. With a reader set, backslashes become slashes and the reader
     * decides. Otherwise the name must exactly match a cached entry as spelled in the image list,
     * and an entry whose load failed also gives null.
     */
    private Image getCachedImage(String imageName) {
        int m = -1, i;
        if (imageName.length() < 1) return null;
        if (imageReader != null) {
            imageName = imageName.replace('\\', '/');
            return imageReader.getImage(imageName);
        } else {
            for (i = 0; i < imageCount; i++) {
                if (imageName.equals(imageNames[i])) {
                    m = i;
                    break;
                }
                m = -1;
            }

            return (m == -1) ? null : images[m];
        }

    }

    /**
     * Paths of four characters or fewer are not tried. A failed load prints its trace and returns
     * null, so cache entries may hold null.
     */
    private static Image createImage(String path) {
        Image img = null;

        try {
            if (path.length() > 4) {
                img = Image.createImage(path);
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

        return img;
    }

    /**
     * The listener argument is used only when the instance is first created; later calls return
     * the same instance unchanged.
     */
    public static synchronized UManager getInstance(UCommandListener commandListener){
        if(instance==null){
            UManager.commandListener = commandListener;
            instance = new UManager(commandListener);
        }
        return instance;
    }

    /**
     * The resource is looked up through the String class, so a name without a leading slash is
     * resolved against the java.lang package. Errors outside readUI print a trace and give null.
     */
    public UBaseUI loadUI(String fileName) {
        UBaseUI ui= null;
        try {
            DataInputStream dIS=new DataInputStream(
                                fileName.getClass().getResourceAsStream(fileName));
            ui = readUI(dIS);
            dIS.close();
        }
        catch(Exception e){
            e.printStackTrace();
            ui = null;
        }
        return ui;
    }

    public UBaseUI loadUI(byte[] b) {
        UBaseUI ui= null;
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(b);
            DataInputStream dIS=new DataInputStream(bais);
            ui = readUI(dIS);
            dIS.close();
            bais.close();
        }
        catch(Exception e){
            e.printStackTrace();
            ui = null;
        }

        return ui;
    }

    public UBaseUI readUI(DataInputStream dIS) {
        try {
            UForm form = null;
            UBaseUI ui = null;
            // Each name in the list ends at a comma, so text after the last comma is skipped.
            // Names are cached only while no reader is set and fewer than 1024 are stored.
            String imageNames=dIS.readUTF();

            int lastCommaIndex=0;
            for (int i = 0; i < imageNames.length(); i++) {
                if (imageNames.charAt(i)==','){
                    String str=imageNames.substring(lastCommaIndex,i);
                    if (str.length()>=1 && imageCount < this.imageNames.length
                        && imageReader == null) { //images are only cached when no image reader is set
                        this.imageNames[imageCount]=str;
                        images[imageCount] = createImage(str.replace('\\', '/'));
                        imageCount++;
                    }
                    lastCommaIndex=i+1;
                }
            }

            frameMode=dIS.readByte();
            // The byte after the frame mode is read only so that the following reads start at the
            // design size.
            dIS.readByte();//skipped

            short designWidth = dIS.readShort();
            // Without setScreen, the screen size falls back to the design size, which makes the
            // scale factor 1.
            if (screenWidth == 0) screenWidth = designWidth;
            short designHeight = dIS.readShort();
            if (screenHeight == 0) screenHeight = designHeight;
            
            if (frameMode==1)
            {
                // Scaling multiplies by screen/design in 12-bit fixed point: design 240, screen
                // 320 and x 120 give (120<<12)*320/240>>12 = 160. The value shifted left by 12 and
                // multiplied by the screen size must stay below 2^31.
                currentUI = new UPageFrame(0,
                                           0,
                                           (designWidth << 12) * screenWidth / designWidth >> 12,
                                           (designHeight << 12) * screenHeight / designHeight >> 12);
            }

            String uiName = null;
            // A record is its name, four shorts for x, y, width and height, and then the
            // attributes in the order below. An empty name ends the list, and running out of data
            // ends it through the EOFException handler.
            while (!(uiName=dIS.readUTF()).equals("")){
                int x=(((dIS.readShort()) << 12) * screenWidth / designWidth) >> 12;//*screenWidth/designWidth
                int y=(((dIS.readShort()) << 12) * screenHeight / designHeight) >> 12;//*screenHeight/designHeight
                int width=(((dIS.readShort()) << 12) * screenWidth / designWidth) >> 12;//*screenWidth/designWidth
                int height=(((dIS.readShort()) << 12) * screenHeight / designHeight) >> 12;//*screenHeight/designHeight

                //get attributes
                String title = dIS.readUTF();//title
                String content = dIS.readUTF();//content
                String command = dIS.readUTF();//command

                int tmpBGColor=dIS.readInt();//bgcolor
                boolean transparent=dIS.readBoolean();//transparent
                boolean border=dIS.readBoolean();//border
                int tmpBorderColor=dIS.readInt();//bordercolor
                int tmpContentColor=dIS.readInt();//contentcolor
                int tmpSelColor=dIS.readInt();//selectedcolor
                int tmpSelBGColor=dIS.readInt();//selectedbgcolor
                short tmpTab=dIS.readShort();//tab
                String tmpBGImg=dIS.readUTF();//bgImage
                String tmpSelBGImg=dIS.readUTF();//selectedBGImage
                short tmpBGTransform = dIS.readShort();//transFormBGImage
                short tmpSelBGTransform = dIS.readShort();//transFormSelectedBGImage
                int tmpContentAlign=dIS.readByte();//contentAlign
                int tmpImageAlign=dIS.readByte();//imageAlign
                //create component
                if (uiName.equals("Label"))
                {
                    ui = new ULabel(title,x,y,width,height);
                }
                else if (uiName.equals("Button"))
                {
                    ui= new UButton(title,x,y,width,height);
                    ((UButton)ui).setCommandListener(commandListener);
                }
                else if (uiName.equals("ComboBox")) {
                    // A ComboBox gets the form that is current when its record is read.
                    ui = new UComboBox(form,title,x,y,width,height);
                    ((UComboBox)ui).setCommandListener(commandListener);
                }
                else if (uiName.equals("TextField")){
                    ui = new UTextField(title,content,x,y,width,height);
                    ((UTextField)ui).setCommandListener(commandListener);
                }
                else if (uiName.equals("TextBox")){
                    ui = new UTextBox(title,content,x,y,width,height);
                }
                else if (uiName.equals("Grid")){
                    // A Grid starts as 3 by 3 with a half-height info strip; setContent further
                    // down rebuilds it from the record's content.
                    ui = new UGrid(title,x,y,width,height,3,3,height / 2 );
                    ((UGrid)ui).setCommandListener(commandListener);
                }
                else if (uiName.equals("Progress")){
                    ui = new UProgress(title,x,y,width,height);
                }
                else if (uiName.equals("Form"))
                {
                    // In frame mode 0 each Form record replaces the root. In frame mode 1 it adds
                    // a page, which addItem selects, and later records fill that page.
                    if (frameMode == 0) {
                        currentUI = new UForm(title,x,y,width,height);
                        form = (UForm) currentUI;
                        ui = form;
                    }
                    else{
                        ((UPageFrame)currentUI).addItem(title);
                        form = ((UPageFrame)currentUI).getActiveForm();
                        ui = form;
                    }
                    
                    form.setCommandListener(commandListener);
                    //set position header field
                    form.x = x;
                    form.y = y;
                    form.width = width;
                    form.height = height;
                }
                ui.setCommand(command);
                ui.setBGColor(tmpBGColor);
                ui.setTransparent(transparent);
                ui.setBorder(border);
                ui.setBorderColor(tmpBorderColor);
                ui.setContentColor(tmpContentColor);
                ui.setSelectedColor(tmpSelColor);
                ui.setSelectedBGColor(tmpSelBGColor);

                // Components join the most recent form, so a Form record must come before them;
                // otherwise form is null and the load returns null.
                if (!uiName.equals("Form"))
                {            
                    form.addItem(ui);
                }

                //should be in this order
                ui.setTab((char)tmpTab);
                ui.setBGImage(getCachedImage(tmpBGImg));
                ui.setSelectedBGImage(getCachedImage(tmpSelBGImg));
                ui.setBGTransform((char)tmpBGTransform);
                ui.setSelectedBGTransform((char)tmpSelBGTransform);
                ui.setContentAlign((char)tmpContentAlign);
                ui.setImageAlign((char)tmpImageAlign);
                // Content goes last; for a Grid this rebuilds its cells from the "rows,cols,info,"
                // text.
                ui.setContent(content);
            }

            if (frameMode==1)
            {
                // addItem left the last page selected, so selection is reset to the first page and
                // states are spread across every page.
                currentUI.selectedTab = 0;
                currentUI.updateTabStates();
            }
        }
        catch (EOFException e)
        {
            // Reaching the end of the data without the empty-name marker counts as a normal
            // finish.
            if (frameMode==1)
            {
                currentUI.selectedTab = 0;
                currentUI.updateTabStates();
            }
            return currentUI;
        }
        catch(Exception e){
            // Any other failure prints its trace and returns null, while whatever was already
            // assigned to currentUI stays there.
            e.printStackTrace();
            return null;
        }

        return currentUI;
    }

    public void setImageReader(UImageReader reader) {
        imageReader = reader;
    }

    public void setMIDlet(MIDlet midlet) {
        this.midlet = midlet;
    }

    /**
     * This must be called before readUI to affect that read; the values go into the static fields
     * shared by every load.
     */
    public void setScreen(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

}
